/*
 * Converts a CSV text cell into a Boolean using German words, single letters and the digits 1 and
 * 0, delegating the matching to the Commons BeanUtils BooleanConverter. Null or empty input yields
 * null, and any other unrecognised text is reported as a data type mismatch.
 */
package com.opencsv.bean.customconverter;

import com.opencsv.bean.AbstractBeanField;
import com.opencsv.exceptions.CsvDataTypeMismatchException;
import com.opencsv.exceptions.CsvRequiredFieldEmptyException;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.converters.BooleanConverter;
import org.apache.commons.lang3.StringUtils;

public class ConvertGermanToBoolean extends AbstractBeanField {
    @Override
    protected Object convert(String value) throws CsvDataTypeMismatchException, CsvRequiredFieldEmptyException {
        // Only null or "" return null here; a whitespace-only cell passes on, trims to "" and then
        // fails as a mismatch.
        if (StringUtils.isEmpty(value)) {
            return null;
        }

        String[] returnForTrue = {
                "wahr",
                "ja",
                "j",
                "1",
                "w"
        };
        String[] returnForFalse = {
                "falsch",
                "nein",
                "n",
                "0",
                "f"
        };

        // No default value is given, so unmatched input makes the converter throw
        // ConversionException instead of returning a fallback.
        Converter converter = new BooleanConverter(returnForTrue, returnForFalse);

        try {
            // Trimming lets " ja " match "ja"; BooleanConverter compares in lower case, so "JA"
            // also becomes true.
            return converter.convert(Boolean.class, value.trim());
        } catch(ConversionException e) {
            // The inherited field supplies the destination type, and initCause keeps the BeanUtils
            // error as the cause.
            CsvDataTypeMismatchException csve = new CsvDataTypeMismatchException(value, field.getType(), "Eingabe war kein boolischer Wert.");
            csve.initCause(e);
            throw csve;
        }
    }
}
