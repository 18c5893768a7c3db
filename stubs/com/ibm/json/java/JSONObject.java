package com.ibm.json.java;

import org.json.simple.JSONValue;
import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's JSON object: a map whose parsing and writing are handed on to
 * json-simple. Nested objects come back as JSONObject, arrays as lists. The real class comes with
 * the host at run time.
 */
public class JSONObject extends HashMap<String, Object>
{
    private static final ContainerFactory CONTAINERS = new ContainerFactory()
    {
        public Map createObjectContainer()
        {
            return new JSONObject();
        }

        public List creatArrayContainer()
        {
            return new ArrayList<Object>();
        }
    };

    public static JSONObject parse(InputStream in) throws IOException
    {
        return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public static JSONObject parse(String text) throws IOException
    {
        return parse(new StringReader(text));
    }

    private static JSONObject parse(Reader reader) throws IOException
    {
        try
        {
            return (JSONObject) new JSONParser().parse(reader, CONTAINERS);
        } catch (ParseException e)
        {
            throw new IOException(e.toString(), e);
        }
    }

    public String serialize() throws IOException
    {
        return JSONValue.toJSONString(this);
    }
}
