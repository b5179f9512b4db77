/*
 * Contract for building an object from XML read from a Reader or a String.
 */
package com.zaldarel.mobile.axb;

import java.io.Reader;

/**
 * 
 * @description: 反序列化
 */
public interface Unmarshaller {
    
    public Object unmarshal(Reader reader) throws AXBException;
    public Object unmarshal(String xml) throws AXBException;
    

}
