/*
 * Exposes a static register method whose body is empty, so calling it does nothing.
 */
package in2bubble.logic;

public class ChainBreakScheduler {
    public static void register() {
    }
}
