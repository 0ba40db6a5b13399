/*
 * Groups three help-page entries under fixed capitalised keys, each an HtmlUrlBean holding one
 * address.
 */
package com.example.obs.player.data.dto;

/** The addresses of the app's help pages. */
public class FindAllBaseHtmlUrlDto {
    private HtmlUrlBean HELP;
    private HtmlUrlBean COLOR_VARIETY;
    private HtmlUrlBean PROXY;

    public HtmlUrlBean getHELP() {
        return HELP;
    }

    public HtmlUrlBean getCOLOR_VARIETY() {
        return COLOR_VARIETY;
    }

    public HtmlUrlBean getPROXY() {
        return PROXY;
    }

    /**
     * Shared by all three entries; an entry that was never filled leaves its field null, so check
     * it before calling getHelpUrl.
     */
    public static class HtmlUrlBean {
        private String helpUrl;

        public String getHelpUrl() {
            return helpUrl;
        }
    }
}
