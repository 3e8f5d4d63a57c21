/*
 * Holds a name, a mobile number and a count, all as Strings fixed at construction; the count must
 * be parsed before any arithmetic.
 */
package ezee.bean;

public class CountDetails {
    private String name, mobile_no, count;

    public CountDetails(String name, String mobile_no, String count) {
        this.name = name;
        this.mobile_no = mobile_no;
        this.count = count;
    }

    public String getCount() { return count; }
    public String getMobile_no() { return mobile_no; }
    public String getName() { return name; }
}
