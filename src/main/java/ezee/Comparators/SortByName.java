/*
 * Orders FileDetails by file name with case-sensitive String.compareTo; uppercase ASCII letters
 * sort before lowercase.
 */
package ezee.Comparators;

import ezee.bean.FileDetails;

import java.util.Comparator;

public class SortByName implements Comparator<FileDetails> {
    @Override
    public int compare(FileDetails o1, FileDetails o2) {
        return o1.getFile_name().compareTo(o2.getFile_name());
    }
}
