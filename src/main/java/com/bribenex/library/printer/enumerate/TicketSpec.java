/*
 * Ticket paper widths, parsed from a width number in millimetres.
 */
package com.bribenex.library.printer.enumerate;

public enum TicketSpec {
    /**
     * 80mm
     */
    SPEC_80,
    /**
     * 58mm
     */
    SPEC_58;

    public static TicketSpec parse(String spec) {
        return parse(Integer.parseInt(spec));
    }

    public static TicketSpec parse(int spec) {
        // Only 80 maps to SPEC_80, and every other number falls back to SPEC_58. The String
        // overload throws NumberFormatException on non-numeric text.
        switch (spec) {
            case 80:
                return SPEC_80;
            default:
                return SPEC_58;
        }
    }
}
