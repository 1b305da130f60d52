package ir.brirotro.quran1403;

// Module of the app that the other modules only declare fields of; nothing here calls it.
public class quranmenu {
}
