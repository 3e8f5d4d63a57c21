package com.opencsv.exceptions;

import java.lang.reflect.Field;

/**
 * Base class or serves as base class for exceptions that occur when a required field
 * is read but there is no value present for it in the CSV file.
 *
 */
public class CsvRequiredFieldEmptyException extends CsvException {
    /** The bean class. */
    private final Class beanClass;
    /** The field that triggered this exception. */
    private final Field destinationField;

    /**
     * Default constructor.
     */
    public CsvRequiredFieldEmptyException() {
        // Thrown this way by the required German converter, so bean class and field are null for
        // that path.
        beanClass = null;
        destinationField = null;
    }

    /**
     * Passes a message to the exception.
     *
     * @param message The message that occurred
     */
    public CsvRequiredFieldEmptyException(String message) {
        // Message only; getBeanClass() and getDestinationField() return null.
        super(message);
        beanClass = null;
        destinationField = null;
    }

    /**
     * Creates this exception with the bean class and destination field as parameters.
     *
     * @param beanClass the bean class
     * @param destinationField the field that triggered this exception
     */
    public CsvRequiredFieldEmptyException(Class beanClass, Field destinationField) {
        // No message; the bean class and field identify which required column was empty.
        this.beanClass = beanClass;
        this.destinationField = destinationField;
    }

    /**
     * Creates this exception with the bean class and destination field as parameters.
     *
     * @param beanClass the bean class
     * @param destinationField the field that triggered this exception
     * @param message The message that occurred
     */
    public CsvRequiredFieldEmptyException(Class beanClass, Field destinationField, String message) {
        // Stores all three; none are checked for null.
        super(message);
        this.beanClass = beanClass;
        this.destinationField = destinationField;
    }

    /**
     * Returns the bean class.
     *
     * @return the bean class
     */
    public Class getBeanClass() {
        return beanClass;
    }

    /**
     * Returns the field that triggered this exception.
     *
     * @return the field that triggered this exception
     */
    public Field getDestinationField() {
        // Null when either of the first two constructors was used.
        return destinationField;
    }
}
