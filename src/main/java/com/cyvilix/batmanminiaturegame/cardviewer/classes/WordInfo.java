package com.cyvilix.batmanminiaturegame.cardviewer.classes;

/**
 * One word's position in a text: start inclusive, end exclusive.
 */
class WordInfo {
    private int start;
    private int end;

    int getStart() {
        return start;
    }

    void setStart(int start) {
        this.start = start;
    }

    int getEnd() {
        return end;
    }

    void setEnd(int end) {
        this.end = end;
    }
}
