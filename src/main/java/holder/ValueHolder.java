package holder;

/** A holder of one value, as the merged classes keep the application in it. */
public class ValueHolder {
    public Object value;
}
