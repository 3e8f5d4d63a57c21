/*
 * Pairs a place_id with a place_name, both fixed by the constructor and never changed, since there
 * are no setters.
 */
package ezee.bean;

public class Places {
    private String place_id, place_name;

    public Places(String place_id, String place_name) {
        this.place_id = place_id;
        this.place_name = place_name;
    }

    public String getPlace_id() { return place_id; }
    public String getPlace_name() { return place_name; }
}
