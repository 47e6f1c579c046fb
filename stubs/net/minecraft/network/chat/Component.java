// Stand-in for Minecraft's chat Component: literal and translated text, read as the player sees it.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import host.Resources;

public class Component {
    private final String text;
    private final boolean translate;
    private final List<Component> siblings = new ArrayList<>();

    private Component(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public Component m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder out = new StringBuilder(translate ? Resources.translate(text) : text);
        for (Component sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
