/*
 * Splits text into word spans, using spaces and a fixed set of Western and CJK punctuation marks
 * as separators. getEnglishWordIndices gathers every separator position through
 * getSeparatorIndices, sorts them, and turns each gap between separators into a WordInfo start/end
 * pair.
 */
package com.cyvilix.batmanminiaturegame.cardviewer.classes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class Utils {

    private static List<Character> sPunctuations = Arrays.asList('/', ',', '.', ';', '!', '\"', '，', '。', '！', '；', '、', '：', '“', '”', '?', '？');

    /**
     * Sorting is needed because positions arrive grouped by separator character rather than in
     * text order.
     */
    static List<WordInfo> getEnglishWordIndices(String text) {
        List<Integer> separatorIndices = getSeparatorIndices(text, ' ');
        for (char punctuation : sPunctuations)
            separatorIndices.addAll(getSeparatorIndices(text, punctuation));
        Collections.sort(separatorIndices);

        List<WordInfo> words = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < separatorIndices.size(); i++) {
            int end = separatorIndices.get(i);
            // Adjacent separators leave an empty gap, which is skipped by moving start past this
            // separator. Example: "a  b" has separators at 1 and 2, which gives word [0,1), then
            // at index 2 start equals end and start becomes 3.
            if (start == end) {
                start++;
                continue;
            }
            final WordInfo word = new WordInfo();
            word.setStart(start);
            word.setEnd(end);
            words.add(word);
            start = end + 1;
        }

        return words;
    }

    /**
     * Returns every position of the separator in ascending order, or an empty list when it does
     * not occur.
     */
    private static List<Integer> getSeparatorIndices(String text, char separator) {
        int separatorIndex = text.indexOf(separator);
        List<Integer> separatorIndices = new ArrayList<>();
        while (separatorIndex != -1) {
            separatorIndices.add(separatorIndex);
            separatorIndex = text.indexOf(separator, separatorIndex + 1);
        }
        return separatorIndices;
    }
}
