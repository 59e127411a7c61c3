/*
 * Parses a comma-separated rule into scheduling numbers, a category and a destination. Text that
 * does not fit leaves every number 0 and both strings empty.
 */
package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

public class microphone {

    long threshold, ceiling, startTime, interval, endTime;
    String destination, category;
    long mode;


    /**
     * Order is threshold, mode, ceiling, startTime, interval, endTime, category, destination; "3,
     * 0, 1, 0, 60, 0, Net, x" gives threshold 3, ceiling 1, interval 60, category "net". Spaces
     * inside each part are removed; parts after the eighth are ignored.
     */
    public microphone(String str) {
        String parts[] = str.split(",");
        // split drops trailing empty strings, so eight fields with an empty last one count as only
        // seven and fail.
        if (parts.length > 7) {
            if (isNumeric(parts[0].replace(" ", "")) && isNumeric(parts[1].replace(" ", "")) && isNumeric(parts[2].replace(" ", "")) && isNumeric(parts[3].replace(" ", "")) && isNumeric(parts[4].replace(" ", "")) && isNumeric(parts[5].replace(" ", ""))) {
                threshold = Long.parseLong(parts[0].replace(" ", ""));
                mode = Long.parseLong(parts[1].replace(" ", ""));
                ceiling = Long.parseLong(parts[2].replace(" ", ""));
                startTime = Long.parseLong(parts[3].replace(" ", ""));
                interval = Long.parseLong(parts[4].replace(" ", ""));
                // Only a parsed rule is raised to 1; both fallbacks leave interval 0.
                if(interval<1){
                    interval=1;
                }
                endTime = Long.parseLong(parts[5].replace(" ", ""));
                category = parts[6].replace(" ", "").toLowerCase();
                destination = parts[7].replace(" ", "");
            } else {
                // failed
                threshold = 0;
                mode = 0;
                ceiling = 0;
                startTime = 0;
                interval = 0;
                endTime = 0;
                category = "";
                destination = "";
            }
        } else {
            // failed
            threshold = 0;
            mode = 0;
            ceiling = 0;
            startTime = 0;
            interval = 0;
            endTime = 0;
            category = "";
            destination = "";
        }
    }

    public boolean isNumeric(String str) {
        try {
            Long.parseLong(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

}
