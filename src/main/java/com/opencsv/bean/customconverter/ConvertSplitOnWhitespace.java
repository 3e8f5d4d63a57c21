/*
 * Splits a CSV text cell into a list of words separated by whitespace, returning null for null or
 * empty input.
 */
package com.opencsv.bean.customconverter;

import com.opencsv.bean.AbstractBeanField;
import com.opencsv.exceptions.CsvDataTypeMismatchException;
import com.opencsv.exceptions.CsvRequiredFieldEmptyException;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class ConvertSplitOnWhitespace extends AbstractBeanField {

    @Override
    protected Object convert(String value) throws CsvDataTypeMismatchException,
            CsvRequiredFieldEmptyException {

        // Runs of whitespace count as one separator, so "a  b" gives [a, b]; leading space gives
        // an empty first token (" a" gives ["", a]) while trailing space is dropped. The ArrayList
        // copy makes the list resizable.
        return !StringUtils.isEmpty(value)
                ? new ArrayList<String>(Arrays.asList(value.split("\\s+")))
                : null;
    }
}
