/*
 * Contract for writing an object as XML text to a Writer.
 */
package com.zaldarel.mobile.axb;

import java.io.Writer;

/**
 * 
 * @description: 序列化
 */
public interface Marshaller {
    
    public void marshal(Object jaxbElement,Writer writer) throws  AXBException;
}
