package com.opencsv.exceptions;

/**
 * Generic exception describing Problems when processing bean data during mapping to or from
 * CSV or header columns.
 */
public class CsvException extends Exception {
    /**
     * Number of the line that caused this exception.
     */
    private long lineNumber = -1;

    /**
     * Default.
     */
    public CsvException() {

    }

    /**
     * Passes a message to the exception.
     *
     * @param message The message that occurred
     */
    public CsvException(String message) {
        // lineNumber keeps its initial -1 until setLineNumber is called.
        super(message);
    }

    /**
     * The line number that caused the exception.
     *
     * @return The line number that caused the exception
     */
    public long getLineNumber() {
        // -1 means no line was recorded; any other value is whatever the last setter call stored.
        return lineNumber;
    }

    /**
     * Allows the line number to be set on the exception so that later on you
     * know where the exception happened.
     *
     * @param nr If a faulty csv line is ignored, you can set the line number in the exception
     * to find the problem.
     */
    public void setLineNumber(long nr) {
        // Not validated: zero, negative or repeated values are stored as given.
        lineNumber = nr;
    }
}
