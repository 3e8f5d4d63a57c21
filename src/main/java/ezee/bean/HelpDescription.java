/*
 * Holds three Strings fixed by the constructor; with no setters, an instance never changes after
 * creation and its getters always return the constructor arguments.
 */
package ezee.bean;

public class HelpDescription {
    private String help_server_id, description, images;

    public HelpDescription(String help_server_id, String description, String images) {
        this.help_server_id = help_server_id;
        this.description = description;
        this.images = images;
    }

    public String getHelp_server_id() { return help_server_id; }
    public String getDescription() { return description; }
    public String getImages() { return images; }
}
