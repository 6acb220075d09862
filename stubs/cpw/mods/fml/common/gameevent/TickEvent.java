// Stand-in for FML's TickEvent.
package cpw.mods.fml.common.gameevent;

public class TickEvent {

    public enum Phase {
        START, END
    }

    /**
     * FML's TickEvent also carries type and side.
     */
    public final Phase phase;

    public TickEvent (Phase phase) {
        this.phase = phase;
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent (Phase phase) {
            super(phase);
        }
    }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent (Phase phase) {
            super(phase);
        }
    }
}
