/*
 * Writes an object as flat XML. The root tag comes from the bound class's XmlRootElement, and one
 * child tag is emitted per annotated String or primitive field, with its text HTML-encoded. The
 * whole string is built in memory and then passed to the writer in a single write.
 */
package com.zaldarel.mobile.axb;

import android.text.TextUtils;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.mobile.axb.reflect.ReflectUtils;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.List;

/**
 *
 * @description: 默认序列化实现类(java对象--->xml)
 * 要求：1：所处理的类必须单独占用一个文件
 */
public class DefaultMarshaller implements Marshaller {

    private Class<?> clazz;

    protected DefaultMarshaller(Class<?> clazz) {
        this.clazz = clazz;
    }


    @Override
    public void marshal(Object jaxbElement, Writer writer) throws AXBException {
        StringBuilder sb = new StringBuilder();
        try {
            // The root annotation is read from the bound class but fields from the passed object's
            // runtime class; without the annotation an empty string is written.
            XmlRootElement rootElement = clazz.getAnnotation(XmlRootElement.class);
            if (rootElement != null) {
                sb.append("<").append(rootElement.name()).append(">");

                List<Field> fields = ReflectUtils.getDeclardFields(jaxbElement.getClass());
                for (Field field : fields) {
                    field.setAccessible(true);
                    XmlElement element = field.getAnnotation(XmlElement.class);
                    if (element != null) {
                        Object valueObj = field.get(jaxbElement);
                        // Boxed numbers, lists and other types are skipped; a null String gives an
                        // empty element, and field "id" with value 5 gives <id>5</id>.
                        if (String.class.isAssignableFrom(field.getType()) || field.getType().isPrimitive()) {
                            sb.append("<").append(element.name()).append(">");
                            sb.append(valueObj == null?"":TextUtils.htmlEncode(valueObj.toString()));
                            sb.append("</").append(element.name()).append(">");
                        }
                    }
                }
                sb.append("</").append(rootElement.name()).append(">");
            }

        } catch (IllegalAccessException e) {
            //到不了这里
            throw new AXBException(e);
        } catch (IllegalArgumentException e) {
            //到不了这里
            throw new AXBException(e);
        }
        try {
            // The writer is neither flushed nor closed here, so the caller keeps ownership of it.
            writer.write(sb.toString());
        } catch (IOException e) {
            throw new AXBException(e);
        }

    }

}
