package preferences;

/**
 * Stand-in for the push SDK's preference storage; the model store stand-in keeps its models in
 * memory.
 */
public class PreferencesService {
}
