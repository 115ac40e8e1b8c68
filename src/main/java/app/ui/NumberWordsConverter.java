/*
 * toWords splits a long into three-digit groups from the quintillion scale down to the units.
 * scaledWords names a group together with its scale word, and groupWords spells a bare group from
 * 1 to 999; zero is handled separately.
 */
package app.ui;

/**
 * Writes a whole amount in Arabic words, for example 1250 as "ألف ومائتان وخمسون". Groups of three
 * digits are read from the largest down and joined with "و".
 */
public class NumberWordsConverter {

    /**
     * Indexed by value from 0 to 19. Index 0 is empty, so a zero remainder adds nothing.
     */
    private static final String[] ONES = {"", "واحد", "اثنان", "ثلاثة", "أربعة", "خمسة", "ستة",
            "سبعة", "ثمانية", "تسعة", "عشرة", "أحد عشر", "اثنا عشر", "ثلاثة عشر", "أربعة عشر",
            "خمسة عشر", "ستة عشر", "سبعة عشر", "ثمانية عشر", "تسعة عشر"};

    /**
     * Indexed by the tens digit. Entries 0 and 1 are empty because values below 20 come from ONES.
     */
    private static final String[] TENS = {"", "", "عشرون", "ثلاثون", "أربعون", "خمسون", "ستون",
            "سبعون", "ثمانون", "تسعون"};

    private static final String[] HUNDREDS = {"", "مائة", "مائتان", "ثلاثمائة", "أربعمائة",
            "خمسمائة", "ستمائة", "سبعمائة", "ثمانمائة", "تسعمائة"};

    // Per scale: the word for one, for two, for three to ten, and for eleven and more.
    private static final String[][] SCALES = {
            {"ألف", "ألفان", "آلاف", "ألف"},
            {"مليون", "مليونان", "ملايين", "مليون"},
            {"مليار", "ملياران", "مليارات", "مليار"},
            {"تريليون", "تريليونان", "تريليونات", "تريليون"},
            {"كوادريليون", "كوادريليونان", "كوادريليونات", "كوادريليون"},
            {"كوينتليون", "كوينتليونان", "كوينتليونات", "كوينتليون"}};

    public static String toWords(long number) {
        if (number == 0) {
            return "صفر";
        }
        StringBuilder words = new StringBuilder();
        // 10^18 is the largest power of 1000 a long can hold. Dividing by 1000 on each pass walks
        // scales 5 down to 0 and finally 1, which is the units group at scale -1.
        long scaleValue = 1_000_000_000_000_000_000L;
        // For 1250, every group above the thousands is 0 and is skipped. The thousands group is 1,
        // giving SCALES[0][0], and 250 remains; the units group is 250, which goes through
        // groupWords and is appended after " و".
        for (int scale = SCALES.length - 1; scale >= -1; scale--) {
            int group = (int) (number / scaleValue);
            number %= scaleValue;
            if (group > 0) {
                String part = scale < 0 ? groupWords(group) : scaledWords(group, SCALES[scale]);
                if (words.length() > 0) {
                    words.append(" و");
                }
                words.append(part);
            }
            scaleValue /= 1000;
        }
        return words.toString();
    }

    private static String scaledWords(int group, String[] names) {
        if (group == 1) {
            return names[0];
        }
        if (group == 2) {
            return names[1];
        }
        // Counts from 3 to 10 use the plural form; for example, 5000 gives groupWords(5) followed
        // by names[2].
        if (group <= 10) {
            return groupWords(group) + " " + names[2];
        }
        if (group == 200) {
            // two hundred of a scale: "مائتا ألف"
            return "مائتا " + names[3];
        }
        // Counts of 11 and up, including 100, use the singular form after the spelled count.
        return groupWords(group) + " " + names[3];
    }

    // 1 to 999
    private static String groupWords(int group) {
        int hundreds = group / 100;
        int rest = group % 100;
        // With no hundreds digit this starts empty, so no leading " و" is added before the rest.
        StringBuilder words = new StringBuilder(HUNDREDS[hundreds]);
        if (rest > 0) {
            if (words.length() > 0) {
                words.append(" و");
            }
            if (rest < 20) {
                words.append(ONES[rest]);
            } else if (rest % 10 == 0) {
                words.append(TENS[rest / 10]);
            } else {
                // The units come before the tens; for example, 21 gives ONES[1], then " و", then
                // TENS[2].
                words.append(ONES[rest % 10]).append(" و").append(TENS[rest / 10]);
            }
        }
        return words.toString();
    }
}
