/*
 * Holds identity and address strings for one Aadhaar record. The constructor fixes six of them,
 * and the remaining address parts are filled in afterwards through setters.
 */
package ezee.bean;

public class AadhaarDetails {
    /**
     * Every field is a plain String, including yob and dob, so this class does no date parsing,
     * trimming or format checking; callers receive exactly what was stored.
     */
    private String uid, name, gender, yob, house, lm, dist, dob, loc, state, street, vtc, co, pc, po, subdist;

    /**
     * Only uid, name, gender, yob, house and lm are set here. dist, dob, loc, state, street, vtc,
     * co, pc, po and subdist stay null until their setters run.
     */
    public AadhaarDetails(String uid, String name, String gender, String yob, String house, String lm) {
        this.uid = uid;
        this.name = name;
        this.gender = gender;
        this.yob = yob;
        this.house = house;
        this.lm = lm;
    }

    public void setCo(String co) { this.co = co; }
    public String getDist() { return dist; }
    public void setDist(String dist) { this.dist = dist; }
    public String getDob() { return dob; }
    public void setDob(String dob) { this.dob = dob; }
    public String getHouse() { return house; }
    public String getLm() { return lm; }
    public String getLoc() { return loc; }
    public void setLoc(String loc) { this.loc = loc; }
    public String getName() { return name; }
    public void setPc(String pc) { this.pc = pc; }
    public void setPo(String po) { this.po = po; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public void setSubdist(String subdist) { this.subdist = subdist; }
    public String getUid() { return uid; }
    public String getVtc() { return vtc; }
    public void setVtc(String vtc) { this.vtc = vtc; }
}
