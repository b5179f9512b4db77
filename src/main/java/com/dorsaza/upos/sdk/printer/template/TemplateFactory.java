/*
 * Creates a PrinterTemplate bound to the given context. JS is the only template class, and the
 * value passed does not change what is built.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.content.Context;

/**
 * 打印模板工厂
 */
public class TemplateFactory {

    public enum TemplateClass {
        /**
         * 以 WebView 渲染的 HTML 模板
         */
        JS
    }

    public static PrinterTemplate createTemplate(TemplateClass templateClass, Context context) {
        return new PrinterTemplate(context);
    }
}
