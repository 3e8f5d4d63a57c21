/*
 * Holds a title, a description and an int icon that are fixed at construction; with getters only,
 * nothing in this class can change them later.
 */
package ezee.bean;

public class AbstractReportOptions {
    private String title, description;
    private int icon;

    public AbstractReportOptions(String title, String description, int icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public String getDescription() { return description; }
    public int getIcon() { return icon; }
    public String getTitle() { return title; }
}
