/*
 * Makes the German boolean conversion mandatory: it reuses the parent's parsing and turns its null
 * result for empty input into a required-field error.
 */
package com.opencsv.bean.customconverter;

import com.opencsv.exceptions.CsvDataTypeMismatchException;
import com.opencsv.exceptions.CsvRequiredFieldEmptyException;

public class ConvertGermanToBooleanRequired extends ConvertGermanToBoolean {

    @Override
    protected Object convert(String value) throws CsvDataTypeMismatchException, CsvRequiredFieldEmptyException {
        Object obj = super.convert(value);
        // Null only comes from null or "" input; whitespace-only input already fails in the parent
        // with a type mismatch instead.
        if(obj ==  null) {
            throw new CsvRequiredFieldEmptyException();
        }
        return obj;
    }
}
