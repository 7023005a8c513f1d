#ifndef _RENVINOR_STYLESELECTORBUILDER_H_
#define _RENVINOR_STYLESELECTORBUILDER_H_

#include "styles/StyleSelector.h"

#include <memory>
#include <string>
#include <vector>

namespace renvinor {

    /**
     * Collects the rules of a StyleSelector (see its header for the expression grammar). A rule
     * whose expression does not parse is logged and not added.
     */
    class StyleSelectorBuilder {
    public:
        StyleSelectorBuilder();
        virtual ~StyleSelectorBuilder();

        void addRule(const std::string& expr, const std::shared_ptr<Style>& style);
        /** A rule that always holds. */
        void addRule(const std::shared_ptr<Style>& style);

        /** A new selector with the rules added so far; later rules do not reach it. */
        std::shared_ptr<StyleSelector> buildSelector() const;

    private:
        std::vector<StyleSelector::Rule> _rules;
    };

}

#endif
