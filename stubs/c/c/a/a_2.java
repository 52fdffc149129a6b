package c.c.a;

/**
 * Stand-in for the crash-reporting kit handed to f.a.a.a.f_2 at start-up.
 */
public class a_2 {
}
