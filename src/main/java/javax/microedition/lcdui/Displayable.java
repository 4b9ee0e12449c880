package javax.microedition.lcdui;

/** What the Display can show. */
public abstract class Displayable {
}
