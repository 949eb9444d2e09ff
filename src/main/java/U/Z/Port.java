/*
 * A port of a node realizer, carrying user data.
 */
package U.Z;

public class Port {
    private Object userData;

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object data) {
        this.userData = data;
    }
}
