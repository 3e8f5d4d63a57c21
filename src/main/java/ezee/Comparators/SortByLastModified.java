/*
 * Orders FileDetails by last-modified timestamp; passing o2 before o1 to Long.compare reverses the
 * ascending order.
 */
package ezee.Comparators;

import ezee.bean.FileDetails;

import java.util.Comparator;

public class SortByLastModified implements Comparator<FileDetails> {
    @Override
    public int compare(FileDetails o1, FileDetails o2) {
        // Newest first
        return Long.compare(o2.getLast_modified(), o1.getLast_modified());
    }
}
