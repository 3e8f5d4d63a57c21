/*
 * Orders FileDetails by file size in descending order, since Long.compare receives o2 before o1.
 */
package ezee.Comparators;

import ezee.bean.FileDetails;

import java.util.Comparator;

public class SortBySize implements Comparator<FileDetails> {
    @Override
    public int compare(FileDetails o1, FileDetails o2) {
        // Largest first
        return Long.compare(o2.getFile_size(), o1.getFile_size());
    }
}
