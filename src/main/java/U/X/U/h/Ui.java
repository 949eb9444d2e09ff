/*
 * The node label handler of the reader; nothing asks it for a member.
 */
package U.X.U.h;

public interface Ui {
}
