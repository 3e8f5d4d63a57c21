/*
 * Holds a file's name, path, last-modified time, size and the File object itself, all fixed at
 * construction.
 */
package ezee.bean;

import java.io.File;

public class FileDetails {
    private String file_name, file_path;
    private long last_modified, file_size;
    private File file;

    /**
     * All values are stored as passed rather than read from file, so name, path, time and size can
     * differ from the File's current state if it changes or if the caller passes mismatched
     * values.
     */
    public FileDetails(String file_name, String file_path, long last_modified, long file_size, File file) {
        this.file_name = file_name;
        this.file_path = file_path;
        this.last_modified = last_modified;
        this.file_size = file_size;
        this.file = file;
    }

    public File getFile() { return file; }
    public String getFile_name() { return file_name; }
    public long getFile_size() { return file_size; }
    public long getLast_modified() { return last_modified; }
}
