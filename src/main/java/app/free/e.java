package app.free;

public final class e {
    /**
     * The strings of the sequence, one per line.
     */
    public static final String a(Effects.Deferred< String > strings) {
        final StringBuilder joined = new StringBuilder();
        Effects.Deferred.Suspend< String > cell = strings.value();
        while (null != cell) {
            joined.append(cell.op.call());
            cell = cell.next.call().value();
            if (null != cell) {
                joined.append("\n");
            }
        }
        return joined.toString();
    }
}
