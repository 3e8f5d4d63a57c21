package com.opencsv.exceptions;

/**
 * Base class or serves as base class for exceptions that occur when a value
 * cannot be converted to the required data type.
 *
 */
public class CsvDataTypeMismatchException extends CsvException  {
    /** The source object that caused the exception. */
    private final Object sourceObject;

    /** The class of the destination data type that caused the exception. */
    private final Class destinationClass;

    /**
     * Default constructor.
     */
    public CsvDataTypeMismatchException() {
        // Both fields stay null here and in the message-only form, so callers must null-check the
        // getters.
        sourceObject = null;
        destinationClass = null;
    }

    /**
     * Constructor with source object and destination class as parameter.
     *
     * @param obj The source object.
     * @param dest The target class.
     */
    public CsvDataTypeMismatchException(Object obj, Class dest) {
        // No message; the source value and target class are the only detail.
        sourceObject = obj;
        destinationClass = dest;
    }

    /**
     * Constructor with message as parameter.
     *
     * @param message The message to be associated with this exception.
     */
    public CsvDataTypeMismatchException(String message) {
        super(message);
        sourceObject = null;
        destinationClass = null;
    }

    /**
     * Constructor with source object, destination class and message as parameter.
     *
     * @param obj The source object.
     * @param dest The target class.
     * @param message The message to be associated with this exception.
     */
    public CsvDataTypeMismatchException(Object obj, Class dest, String message) {
        // The German converter uses this form, passing the raw untrimmed string and the bean
        // field's declared type.
        super(message);
        this.sourceObject = obj;
        this.destinationClass = dest;
    }

    /**
     * Method for retrieving the source object related to the exception.
     *
     * @return The source object.
     */
    public Object getSourceObject() {
        return sourceObject;
    }

    /**
     * Method for retrieving the destination class related to the exception.
     *
     * @return The destination class.
     */
    public Class getDestinationClass() {
        // Null unless one of the two-argument constructors supplied it.
        return destinationClass;
    }

}
