package com.opencsv.exceptions;

/**
 * Base class for Bean field Converter exceptions.
 *
 */
public class CsvBadConverterException extends RuntimeException {
    /** The converter class that threw the exception. */
    private final Class converterClass;

    /**
     * Default constructor.
     */
    public CsvBadConverterException() {
        // Unchecked, so converters may throw it without declaring it; the class stays null unless
        // passed in.
        converterClass = null;
    }

    /**
     * Constructor with converter class as parameter.
     * @param converterClass The converter class that threw the exception
     */
    public CsvBadConverterException(Class converterClass) {
        this.converterClass = converterClass;
    }

    /**
     * Constructor with message as parameter.
     * @param message The message to be associated with this exception
     */
    public CsvBadConverterException(String message) {
        // Message only, so getConverterClass() returns null for this form.
        super(message);
        this.converterClass = null;
    }

    /**
     * Constructor with converter class and message as parameter.
     * @param converterClass The converter class that threw the exception
     * @param message The message to be associated with this exception
     */
    public CsvBadConverterException(Class converterClass, String message) {
        super(message);
        // Both converter class and message are kept; either may still be null if the caller passes
        // null.
        this.converterClass = converterClass;
    }

    /**
     * Method for retrieving the converter class which caused the exception.
     * @return The converter class.
     */
    public Class getConverterClass() {
        return converterClass;
    }

}
