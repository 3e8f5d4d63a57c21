/*
 * Holds one record as six strings (Server_id, gender, hight, two_sd, three_sd, median), exposed
 * both as public fields and through getters and setters. Nothing is parsed or validated, so
 * numeric values stay as text and null is accepted.
 */
package ezee.abhinav.formsapp;

public class SamDatabean {
    public String Server_id;
    public String gender;
    public String hight;
    public String two_sd;
    public String three_sd;
    public String median;

    public String getServer_id() {
        return Server_id;
    }

    /**
     * Assigns without this, which works because the field name differs in case from the parameter.
     */
    public void setServer_id(String server_id) {
        Server_id = server_id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHight() {
        return hight;
    }

    public void setHight(String hight) {
        this.hight = hight;
    }

    public String getTwo_sd() {
        return two_sd;
    }

    public void setTwo_sd(String two_sd) {
        this.two_sd = two_sd;
    }

    public String getThree_sd() {
        return three_sd;
    }

    public void setThree_sd(String three_sd) {
        this.three_sd = three_sd;
    }

    public String getMedian() {
        return median;
    }

    public void setMedian(String median) {
        this.median = median;
    }
}
