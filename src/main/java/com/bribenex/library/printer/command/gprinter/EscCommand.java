/*
 * Holds the ENABLE switch whose text LabelCommand.addTear writes after SET TEAR.
 */
package com.bribenex.library.printer.command.gprinter;

/**
 * ESC 指令参数
 */
public class EscCommand {

    public enum ENABLE {
        ON("ON");

        private final String value;

        ENABLE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
