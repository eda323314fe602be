/*
 * Holds one fixed list of date format patterns. It covers day-first, month-first and year-first
 * orders, with slash, dash, dot, space or no separator, two- and four-digit years, and month and
 * weekday names.
 */
package unnamed;

import java.util.List;

public abstract class DatePatterns {
    /**
     * Several entries can match the same input, for example when the first two fields are both 12
     * or less and fit both dd/MM and MM/dd forms, so list order decides which applies when
     * patterns are tried in turn.
     */
    public static final List patterns = ListUtils.listOf(new String[]{
        "dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "dd-MM-yyyy", "MM-dd-yyyy", "yyyy-MM-dd",
        "dd.MM.yyyy", "MM.dd.yyyy", "yyyy.MM.dd", "dd/MM/yy", "MM/dd/yy", "yy/MM/dd",
        "dd-MM-yy", "MM-dd-yy", "yy-MM-dd", "dd.MM.yy", "MM.dd.yy", "yy.MM.dd",
        "yyyyMMdd", "yyMMdd", "ddMMyyyy", "MMddyyyy", "ddMyyyy", "yyyyMM", "MM/yyyy",
        "MM-yyyy", "yyyy/MM", "yyyy-MM", "dd MMM yyyy", "dd-MMM-yyyy", "dd MMMM yyyy",
        "dd-MMMM-yyyy", "MMM dd, yyyy", "MMMM dd, yyyy", "yyyy MMM dd", "yyyy MMMM dd",
        "EEE, dd MMM yyyy", "EEEE, dd MMMM yyyy", "EEE dd MMM yyyy", "EEEE dd MMMM yyyy",
        "d/M/yy", "d.M.yy", "M/d/yy", "d-M-yy", "d MMM yy", "d MMMM yy",
        "dd MMM yy", "d MMM yyyy", "d MMMM yyyy", "yyyy\u5e74MM\u6708dd\u65e5",
        "dd/MMM/yyyy", "dd MMM, yyyy"
    });
}
