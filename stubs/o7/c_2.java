package o7;

/**
 * Stand-in for Firebase encoders' FieldDescriptor, the field an encoder context writes; nothing in
 * this program makes one.
 */
public final class c_2 {
}
