// Stand-in for Forge's tick events: a client tick, posted at its start and its end.
package net.minecraftforge.event;

public class TickEvent {
    public enum Phase { START, END }

    /**
     * Not a TickEvent subclass here, unlike Forge.
     */
    public static class ClientTickEvent {
        public final Phase phase;

        public ClientTickEvent(Phase phase) {
            this.phase = phase;
        }
    }
}
