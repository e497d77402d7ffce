package ad;

/**
 * The owner of an ad SDK start; the init callback keeps a reference to it.
 */
public class AdInitHost {
}
