/*
 * Declares an empty class with only a no-argument constructor and no behaviour.
 */
package ezee.Other;

public class CsvWriter {


    public CsvWriter() {

    }

}
