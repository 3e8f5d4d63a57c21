package ezee.wifiMessaging.Entity;

public class StudDetails {
    private String firstName, lastName, address, message;
    private int id;

    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setId(int id) { this.id = id; }
    public void setAddress(String address) { this.address = address; }
    public void setMessage(String message) { this.message = message; }
}
