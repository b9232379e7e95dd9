package xes.rmi.chinstrap.transfer;

/**
 * The memory of this Java machine, printed with a message.
 */
public class Memory {

    private String msg;

    public Memory(String msg) {
        this.msg = msg;
    }

    /** The total memory in bytes. */
    public int getTotalMemory() {
        return (int) Math.min(Runtime.getRuntime().totalMemory(), Integer.MAX_VALUE);
    }

    public void showMem(boolean gc) {
        Runtime rt = Runtime.getRuntime();
        if (gc)
            rt.gc();
        System.out.println(msg + " total: " + rt.totalMemory() + " free: " + rt.freeMemory());
    }
}
