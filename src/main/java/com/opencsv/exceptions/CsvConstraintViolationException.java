package com.opencsv.exceptions;

/**
 * Base class that is thrown or serves as base class for exceptions that are thrown
 * when the source data read from a CSV file does not conform to a given constraint
 * in the bean.
 */
public class CsvConstraintViolationException extends CsvException {
    /** The source object that caused the exception. */
    private final Object sourceObject;

    /**
     * Default constructor.
     */
    public CsvConstraintViolationException() {
        // Checked via CsvException. The source object is null unless a constructor receives one.
        this.sourceObject = null;
    }

    /**
     * Constructor with source object as parameter.
     * @param obj The source object.
     */
    public CsvConstraintViolationException(Object obj) {
        this.sourceObject = obj;
    }

    /**
     * Constructor with message as parameter.
     *
     * @param message The message to be associated with this exception
     */
    public CsvConstraintViolationException(String message) {
        // No source object here, so getSourceObject() returns null and only the message identifies
        // the problem.
        super(message);
        this.sourceObject = null;
    }

    /**
     * Constructor with source object and message as parameter.
     *
     * @param obj The source object.
     * @param message The message to be associated with this exception.
     */
    public CsvConstraintViolationException(Object obj, String message) {
        super(message);
        this.sourceObject = obj;
    }

    /**
     * Method for retrieving the source object related to the exception.
     * @return The source object.
     */
    public Object getSourceObject() {
        // May be null; the line number from CsvException is -1 until set.
        return sourceObject;
    }

}
