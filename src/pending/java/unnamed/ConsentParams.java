/*
 * Builds two JSON-array strings describing consent keys and hands each to the inherited evaluateOr
 * under a flag name. buildSpJsonParam lists nineteen keys, each built by createConsentEntry with a
 * numeric value-type code. buildConsentMapParam lists two key/expected-value pairs, both with
 * consent_value_type 1. In each method the serialized array is passed as the second argument to
 * evaluateOr, and the result is cast to String.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ConsentParams extends ModifierSet {
    public ConsentParams(final UiStateData uiStateData) {
        super(uiStateData);
    }

    public final String buildSpJsonParam() {
        String string;
        // JsonArray keeps insertion order, so the serialized string lists entries exactly as they
        // are added below.
        JsonArray jsonArray = new JsonArray();

        jsonArray.add(createConsentEntry(2, "IABTCF_AddtlConsent"));
        jsonArray.add(createConsentEntry(4, "IABConsent_CMPPresent"));
        jsonArray.add(createConsentEntry(3, "IABTCF_CmpSdkID"));
        jsonArray.add(createConsentEntry(2, "IABConsent_ConsentString"));
        jsonArray.add(createConsentEntry(3, "IABTCF_gdprApplies"));
        jsonArray.add(createConsentEntry(2, "IABGPP_HDR_GppString"));
        jsonArray.add(createConsentEntry(2, "IABGPP_GppSID"));
        jsonArray.add(createConsentEntry(3, "gad_has_consent_for_cookies"));
        jsonArray.add(createConsentEntry(2, "IABConsent_ParsedPurposeConsents"));
        jsonArray.add(createConsentEntry(2, "personalized_ad_status"));
        jsonArray.add(createConsentEntry(3, "IABTCF_PolicyVersion"));
        jsonArray.add(createConsentEntry(2, "IABUSPrivacy_String"));
        jsonArray.add(createConsentEntry(2, "IABTCF_PurposeConsents"));
        jsonArray.add(createConsentEntry(3, "gad_rdp"));
        jsonArray.add(createConsentEntry(2, "IABConsent_SubjectToGDPR"));
        jsonArray.add(createConsentEntry(2, "IABTCF_TCString"));
        jsonArray.add(createConsentEntry(2, "IABConsent_ParsedVendorConsents"));
        jsonArray.add(createConsentEntry(3, "UMP_cmss"));
        jsonArray.add(createConsentEntry(2, "UMP_eids"));

        string = jsonArray.toString();
        // The array is non-null here, so this check cannot fail. It only mirrors the null-check
        // idiom used elsewhere.
        string.getClass();
        // The cast assumes evaluateOr yields a String for this key, or a ClassCastException
        // follows.
        return (String) this.evaluateOr("gads:sp:json_string", string, dramerex.ts.a$7);
    }

    public final String buildConsentMapParam() {
        JsonArray jsonArray = new JsonArray();

        // This entry matches when gad_has_consent_for_cookies equals "0". The next entry matches
        // when IABTCF_gdprApplies equals "1".
        JsonObject bool = DateLabelUtils.jsonObjectOf("consent_key", "gad_has_consent_for_cookies", "consent_value_match", "0");
        bool.addProperty("consent_value_type", 1);

        jsonArray.add(bool);

        JsonObject partialStrPart = DateLabelUtils.jsonObjectOf("consent_key", "IABTCF_gdprApplies", "consent_value_match", "1");
        partialStrPart.addProperty("consent_value_type", 1);
        jsonArray.add(partialStrPart);

        String string = jsonArray.toString();
        string.getClass();
        return (String) this.evaluateOr("gads:full_consent_check_map", string, dramerex.ts.a$7);
    }


    public static JsonObject createConsentEntry(int valueType, String key) {
        // The key is given under both "bk" and "sk". The type code maps 1→-1, 2→0, 3→1 and 4→2, so
        // createConsentEntry(3, "gad_rdp") gets type 1 and createConsentEntry(2, "UMP_eids") gets
        // type 0.
        JsonObject jsonObject = DateLabelUtils.jsonObjectOf("bk", key, "sk", key);

        // value types outside 1..4 fail with a NullPointerException on unboxing
        jsonObject.addProperty("type", (valueType != 1) ? ((valueType != 2) ? ((valueType != 3) ? ((valueType == 4) ? 2 : null) : 1) : 0) : -1);

        return jsonObject;
    }
}
