/*
 * Parses XML into a new instance of the bound class, two levels deep. The document is read into a
 * DOM. Each XmlElement field of the top object is then filled from the first matching descendant
 * element, and each List field gets one child object per matching element through
 * parseChildElement. The root tag's name is never compared with the XmlRootElement name; the
 * annotation only has to be present.
 */
package com.zaldarel.mobile.axb;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.mobile.axb.reflect.ReflectUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 *
 * @description: 默认反序列化实现类(xml--->java对象)，只支持最多2层解析
 * 要求：1：所处理的类必须单独占用一个文件
 */
public class DefaultUnmarshaller implements Unmarshaller {

    private Class<?> clazz;

    protected DefaultUnmarshaller(Class<?> clazz) {
        this.clazz = clazz;
    }


    @Override
    public Object unmarshal(Reader reader) throws AXBException {

        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            //禁止解析外部实体，解析器不支持时忽略
            try {
                // Turns off general and parameter external entities so entity references to
                // outside content are not expanded; a parser that rejects these features keeps its
                // defaults.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            // The whole input is parsed before any class check, so malformed XML fails with
            // SAXException even when the bound class lacks XmlRootElement.
            Document document = builder.parse(new InputSource(reader));
            Element root = document.getDocumentElement();

            XmlRootElement rootElement = clazz.getAnnotation(XmlRootElement.class);
            if (rootElement == null) {
                throw new AXBException("Unable to parse this document to " + clazz.getName());
            }
            Object jaxbElementObj = clazz.newInstance();

            List<Field> fields = ReflectUtils.getDeclardFields(jaxbElementObj.getClass());
            for (Field field : fields) {
                field.setAccessible(true);
                XmlElement element = field.getAnnotation(XmlElement.class);
                if (element != null) {
                    
                    // getElementsByTagName searches every descendant of the root in document
                    // order, so a scalar field takes the first element with that name anywhere in
                    // the tree, even one nested inside a list entry.
                    NodeList nodes = root.getElementsByTagName(element.name());
                    if (nodes == null || nodes.getLength() < 1) { //元素不存在则不处理
                        continue;
                    }
                    Node item = nodes.item(0);
                    // At this level only String, Integer, Float, Double, Long and List fields are
                    // set; primitive and other fields keep their defaults.
                    if (String.class.isAssignableFrom(field.getType())) {
                        if (item != null) { //元素不为空，则赋值
                            field.set(jaxbElementObj, item.getTextContent());
                        }
                    } else if (Integer.class.isAssignableFrom(field.getType())) {
                        if (item != null) {
                            // Integer.valueOf does not trim, so " 42" or an empty element throws
                            // NumberFormatException, which is wrapped as AXBException; Float and
                            // Double accept surrounding whitespace.
                            field.set(jaxbElementObj, Integer.valueOf(item.getTextContent()));
                        }
                    } else if (Float.class.isAssignableFrom(field.getType())) {
                        if (item != null) {
                            field.set(jaxbElementObj, Float.valueOf(item.getTextContent()));
                        }
                    } else if (Double.class.isAssignableFrom(field.getType())) {
                        if (item != null) {
                            field.set(jaxbElementObj, Double.valueOf(item.getTextContent()));
                        }
                    } else if (Long.class.isAssignableFrom(field.getType())) {
                        if (item != null) {
                            field.set(jaxbElementObj, Long.valueOf(item.getTextContent()));
                        }
                    } else if (Double.class.isAssignableFrom(field.getType())) {
                        if (item != null) {
                            field.set(jaxbElementObj, Double.valueOf(item.getTextContent()));
                        }
                    } else if (List.class.isAssignableFrom(field.getType())) {
                        List list = new ArrayList();
                        Type genericType = field.getGenericType();
                        if (genericType instanceof ParameterizedType) {
                            ParameterizedType parameterizedType = (ParameterizedType) genericType;
                            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                            // The first type argument is cast to a plain class; a raw List skips
                            // the loop and is set to an empty list.
                            Class childClass = (Class) actualTypeArguments[0];
                            for (int i = 0; i < nodes.getLength(); i++) {
                                Element childElement = (Element) nodes.item(i);
                                Object childObj = parseChildElement(childClass, childElement);
                                list.add(childObj);
                            }
                        }
                        field.set(jaxbElementObj, list);

                    }
                }
            }
            return jaxbElementObj;
        } catch (ParserConfigurationException e) {
            //到不了这里
            throw new AXBException(e);
        } catch (SAXException e) {
            throw new AXBException(e);
        } catch (IOException e) {
            throw new AXBException(e);
        } catch (InstantiationException e) {
            throw new AXBException(e);
        } catch (IllegalAccessException e) {
            //可能到这里来，如果被解析类的构造方法不可访问
            throw new AXBException(e);
        } catch (NumberFormatException e) {
            //可能到这里来，如果数字类型的属性的值不是数字，比如为空串
            throw new AXBException(e);
        }

    }

    @Override
    public Object unmarshal(String xml) throws AXBException {
        return unmarshal(new StringReader(xml));
    }


    /**
     * Fills one list entry by looking up each field declared directly on the child class under its
     * XmlElement name inside this element. Only String and primitive fields are set, so boxed
     * types and nested lists in the child stay unset, which is why parsing stops at two levels.
     */
    private Object parseChildElement(Class<?> cls, Element element) throws InstantiationException, IllegalAccessException {

        Object obj = cls.newInstance();

        Field[] declaredFields = cls.getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            String name = field.getAnnotation(XmlElement.class).name();
            NodeList nodes = element.getElementsByTagName(name);
            if (nodes == null || nodes.getLength() < 1) {//元素不存在则不处理
                continue;
            }
            if (String.class.isAssignableFrom(field.getType()) || field.getType().isPrimitive()) {
                Node node = nodes.item(0);
                if (node != null) {
                    field.set(obj, field.getType().isPrimitive()
                            ? toPrimitiveValue(field.getType(), node.getTextContent())
                            : node.getTextContent());
                }
            }

        }

        return obj;
    }

    /**
     * Numeric types use valueOf, so "300" for a byte throws NumberFormatException; a boolean is
     * true only for "true" in any case; the remaining type, char, takes the first character, e.g.
     * "abc" gives 'a'.
     */
    private static Object toPrimitiveValue(Class<?> type, String text) {
        if (type == int.class) return Integer.valueOf(text);
        if (type == long.class) return Long.valueOf(text);
        if (type == float.class) return Float.valueOf(text);
        if (type == double.class) return Double.valueOf(text);
        if (type == short.class) return Short.valueOf(text);
        if (type == byte.class) return Byte.valueOf(text);
        if (type == boolean.class) return Boolean.valueOf(text);
        return Character.valueOf(text.charAt(0));
    }

}
