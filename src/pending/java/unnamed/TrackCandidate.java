/*
 * Scores one text track against the text preferences in the selection settings. The constructor
 * derives the scores from the track's format: renderer support, main and alternate role bits after
 * ignored flags are masked out, the first preferred language the track matches, role-flag overlap,
 * codec preference and a match against the selected audio language. These reduce to
 * selectionEligibility, 1 or 0. compareTo chains the scores with a ComparisonChain, so a larger
 * result marks the preferred candidate.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

public final class TrackCandidate extends TrackCandidateBase implements Comparable {
    public final boolean withinRendererCapabilities;
    public final boolean hasMainRoleFlag;
    public final boolean hasAlternateRoleFlag;
    public final int preferredLanguageIndex;
    public final int preferredLanguageScore;
    public final int selectionFlagScore;
    public final boolean hasSpecialSelectionFlag;
    public final int codecScore;
    public final int labelScore;
    public final int selectionEligibility;

    public TrackCandidate(int rendererIndex, TrackGroupData trackGroup, int trackIndex, TrackSelectionSettings trackselectionparameters, int formatSupport, String selectedAudioLanguage, String overrideLanguage) {
        super(rendererIndex, trackGroup, trackIndex);
        int notEligible = 0;
        // Strict support check (false), unlike the final eligibility test, which may allow
        // exceeding capabilities.
        this.withinRendererCapabilities = RendererSupport.isSupported(formatSupport, false);
        int selectionFlags = this.format.selectionFlags;
        int ignoredFlags = trackselectionparameters.ignoredTextSelectionFlags;
        ImmutableList preferredLanguages = trackselectionparameters.preferredTextLanguages;
        // Ignored bits are cleared first; for example, selectionFlags 3 with ignored 1 leaves only
        // bit 2, so only hasAlternateRoleFlag is set.
        int maskedFlags = selectionFlags & ~ignoredFlags;
        this.hasMainRoleFlag = (maskedFlags & 1) != 0;
        this.hasAlternateRoleFlag = (maskedFlags & 2) != 0;
        ImmutableList languages;
        // An override language replaces the preference list; an empty list becomes one empty
        // string, which is scored like any other entry.
        if (overrideLanguage != null) {
            languages = ImmutableList.of(overrideLanguage);
        } else if (preferredLanguages.isEmpty()) {
            languages = ImmutableList.of("");
        } else {
            languages = preferredLanguages;
        }
        // Find the first language that matches the track.
        int languageIndex = 0;
        int languageScore;
        while (true) {
            // With no match, the index is MAX_VALUE and the score is 0, so under the reversed
            // ordering below such tracks rank last on language index.
            if (languageIndex >= languages.size()) {
                languageScore = 0;
                languageIndex = Integer.MAX_VALUE;
                break;
            }
            languageScore = TrackSelectionRules.languageScore(this.format, (String) languages.get(languageIndex), false);
            if (languageScore > 0) {
                break;
            }
            languageIndex++;
        }
        this.preferredLanguageIndex = languageIndex;
        this.preferredLanguageScore = languageScore;
        int preferredRoleFlags;
        if (overrideLanguage != null) {
            // 1088 is 0x440, the same bits that hasSpecialSelectionFlag tests below.
            preferredRoleFlags = 1088;
        } else {
            preferredRoleFlags = 0;
        }
        int roleFlags = this.format.roleFlags;
        Ordering formatOrdering = TrackSelectionRules.formatOrdering;
        // An exact match of non-zero roleFlags scores MAX_VALUE; otherwise shared bits are
        // counted. For example, roleFlags 0x40 against 0x440 gives 1, and with no override the
        // preferred bits are 0, so the score is 0.
        this.selectionFlagScore = roleFlags != 0 && roleFlags == preferredRoleFlags ? Integer.MAX_VALUE : Integer.bitCount(preferredRoleFlags & roleFlags);
        TrackFormat trackFormat = this.format;
        this.hasSpecialSelectionFlag = (0x440 & trackFormat.roleFlags) != 0;
        this.codecScore = TrackSelectionRules.preferenceScore(trackFormat, trackselectionparameters.preferredTextOptions);
        // True when the selected audio language normalizes to null; this is passed as the flag
        // argument to the label scoring.
        boolean audioLanguageUndetermined = TrackSelectionRules.normalizeLanguage(selectedAudioLanguage) == null;
        this.labelScore = TrackSelectionRules.languageScore(this.format, selectedAudioLanguage, audioLanguageUndetermined);
        // Eligible (1) if any of these holds: a preferred-language match; no preferences and a
        // positive role score; no preferences and a codec score other than MAX_VALUE; the main
        // role bit; or the alternate bit together with a positive label score.
        int eligible = this.preferredLanguageScore <= 0
                && (!preferredLanguages.isEmpty() || this.selectionFlagScore <= 0)
                && (!preferredLanguages.isEmpty() || this.codecScore == Integer.MAX_VALUE)
                && !this.hasMainRoleFlag
                && (!this.hasAlternateRoleFlag || this.labelScore <= 0)
                ? 0 : 1;
        // Both renderer support, possibly relaxed by allowExceedsCapabilities, and preference
        // eligibility are needed for 1; otherwise the result is 0.
        this.selectionEligibility = RendererSupport.isSupported(formatSupport, trackselectionparameters.allowExceedsCapabilities) && eligible != 0 ? 1 : notEligible;
    }

    @Override // unnamed.TrackCandidateBase
    public final int getSelectionScore() {
        return this.selectionEligibility;
    }

    @Override // unnamed.TrackCandidateBase
    public final boolean isBetterThan(TrackCandidateBase candidate) {
        TrackCandidate trackcandidate = (TrackCandidate) candidate;
        // Returns false for every candidate.
        return false;
    }

    public final int compareCandidates(TrackCandidate trackcandidate) {
        // Link order sets priority, and each later comparison only breaks ties left by the earlier
        // ones. compareFalseFirst ranks true higher, and the reversed natural order ranks a
        // smaller language index higher.
        ComparisonChain chain = ComparisonChain.start().compareFalseFirst(this.withinRendererCapabilities, trackcandidate.withinRendererCapabilities)
                .compare(Integer.valueOf(this.preferredLanguageIndex), Integer.valueOf(trackcandidate.preferredLanguageIndex), Ordering.natural().reverse());
        int otherLanguageScore = trackcandidate.preferredLanguageScore;
        int languageScore = this.preferredLanguageScore;
        ComparisonChain chain1 = chain.compare(languageScore, otherLanguageScore);
        int otherFlagScore = trackcandidate.selectionFlagScore;
        int flagScore = this.selectionFlagScore;
        // The alternate-bit preference flips on this candidate's language score: at 0, having the
        // bit ranks higher; otherwise lacking it ranks higher.
        ComparisonChain chain2 = chain1.compare(flagScore, otherFlagScore)
                .compare(Integer.valueOf(this.codecScore), Integer.valueOf(trackcandidate.codecScore), Ordering.natural().reverse())
                .compareFalseFirst(this.hasMainRoleFlag, trackcandidate.hasMainRoleFlag)
                .compare(Boolean.valueOf(this.hasAlternateRoleFlag), Boolean.valueOf(trackcandidate.hasAlternateRoleFlag),
                languageScore == 0 ? Ordering.natural() : Ordering.natural().reverse()).compare(this.labelScore, trackcandidate.labelScore);
        // Only when this candidate's role-flag score is 0 does the special bit break the remaining
        // ties, and compareTrueFirst ranks a track carrying it lower.
        return (flagScore == 0 ? chain2.compareTrueFirst(this.hasSpecialSelectionFlag, trackcandidate.hasSpecialSelectionFlag) : chain2).result();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareCandidates((TrackCandidate) obj);
    }
}
