package systembars;

/**
 * Replaces AndroidX's SystemBarStyle: the style of the system bars, here the default one.
 */
public class BarStyle {
}
