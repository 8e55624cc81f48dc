// Stand-in for the B4X MiniHtmlParser library (com.TorviRo.BBS.minihtmlparser): HTML parsed by jsoup into a tree of _htmlnode, searched by tag and attribute.
package com.TorviRo.BBS;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * A text node is named "text" and holds its text in its attribute "value"; text nodes of white space only are left
 * out. A search that finds nothing returns a node that is not initialized, or an empty list.
 */
public class minihtmlparser extends B4AClass.ImplB4AClass {
    public static class _htmlnode {
        public boolean IsInitialized;
        public String Name;
        public List Children = new List();
        public List Attributes = new List();
        public _htmlnode Parent;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Children = new List();
            Children.Initialize();
            Attributes = new List();
            Attributes.Initialize();
            Parent = null;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _htmlattribute {
        public boolean IsInitialized;
        public String Key;
        public String Value;

        public void Initialize() {
            IsInitialized = true;
            Key = "";
            Value = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /** The root of the last parsed document. */
    public _htmlnode rootNode = new _htmlnode();

    public String _initialize(BA _ba) {
        ba = new BA(_ba, this, null, "com.TorviRo.BBS.minihtmlparser");
        return "";
    }

    public _htmlattribute newAttribute(String key, String value) {
        _htmlattribute a = new _htmlattribute();
        a.Initialize();
        a.Key = key;
        a.Value = value;
        return a;
    }

    /** Parses the page; the returned root (named "root") is also kept in rootNode. */
    public _htmlnode parseDocument(String html) {
        // jsoup adds html, head and body elements and repairs nesting, which MiniHtmlParser,
        // building nodes from the tags as written, does not.
        rootNode = convert(Jsoup.parse(html), null);
        rootNode.Name = "root";
        return rootNode;
    }

    private _htmlnode convert(Node n, _htmlnode parent) {
        _htmlnode h = new _htmlnode();
        h.Initialize();
        h.Parent = parent;
        if (n instanceof TextNode) {
            h.Name = "text";
            h.Attributes.Add(newAttribute("value", ((TextNode) n).text()));
            return h;
        }
        if (n instanceof Element) {
            h.Name = ((Element) n).tagName();
            for (Attribute a : n.attributes())
                h.Attributes.Add(newAttribute(a.getKey(), a.getValue()));
        }
        for (Node c : n.childNodes()) {
            if (c instanceof TextNode ? !((TextNode) c).isBlank() : c instanceof Element)
                h.Children.Add(convert(c, h));
        }
        return h;
    }

    private static boolean matches(_htmlnode n, String tag, _htmlattribute attribute) {
        if (!n.Name.equalsIgnoreCase(tag))
            return false;
        if (attribute == null)
            return true;
        for (int i = 0; i < n.Attributes.getSize(); i++) {
            _htmlattribute a = (_htmlattribute) n.Attributes.Get(i);
            if (a.Key.equalsIgnoreCase(attribute.Key) && a.Value.equals(attribute.Value))
                return true;
        }
        return false;
    }

    /** Adds the matching children (and their descendants when deep) to found; stops at the first when first. */
    private static boolean collect(_htmlnode node, String tag, _htmlattribute attribute, boolean deep, boolean first, List found) {
        if (!node.IsInitialized)
            return false;
        for (int i = 0; i < node.Children.getSize(); i++) {
            _htmlnode c = (_htmlnode) node.Children.Get(i);
            if (matches(c, tag, attribute)) {
                found.Add(c);
                if (first)
                    return true;
            }
            if (deep && collect(c, tag, attribute, true, first, found))
                return true;
        }
        return false;
    }

    private static _htmlnode firstOf(List found) {
        return found.getSize() == 0 ? new _htmlnode() : (_htmlnode) found.Get(0);
    }

    private static List search(_htmlnode node, String tag, _htmlattribute attribute, boolean deep, boolean first) {
        List found = new List();
        found.Initialize();
        collect(node, tag, attribute, deep, first, found);
        return found;
    }

    /** The first node below node (depth first) with this tag and attribute (null: any). */
    public _htmlnode findNode(_htmlnode node, String tag, _htmlattribute attribute) {
        return firstOf(search(node, tag, attribute, true, true));
    }

    /** Every node below node with this tag and attribute, in document order. */
    public List findNodeFrom(_htmlnode node, String tag, _htmlattribute attribute) {
        return search(node, tag, attribute, true, false);
    }

    /** The first direct child with this tag and attribute. */
    public _htmlnode _findchild(_htmlnode node, String tag, _htmlattribute attribute) {
        return firstOf(search(node, tag, attribute, false, true));
    }

    /** The direct children with this tag and attribute. */
    public List _findchildren(_htmlnode node, String tag, _htmlattribute attribute) {
        return search(node, tag, attribute, false, false);
    }

    /** The text of the child at index: a text node's value, or all the text within an element. */
    public String _gettext(_htmlnode node, int index) {
        return textOf((_htmlnode) node.Children.Get(index));
    }

    private static String textOf(_htmlnode n) {
        if (n.Name.equals("text"))
            return ((_htmlattribute) n.Attributes.Get(0)).Value;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n.Children.getSize(); i++)
            sb.append(textOf((_htmlnode) n.Children.Get(i)));
        return sb.toString();
    }
}
