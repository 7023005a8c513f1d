#include "styles/StyleSelectorBuilder.h"
#include "utils/Log.h"

#include <stdexcept>

namespace renvinor {

    StyleSelectorBuilder::StyleSelectorBuilder() : _rules() {
    }

    StyleSelectorBuilder::~StyleSelectorBuilder() {
    }

    void StyleSelectorBuilder::addRule(const std::string& expr, const std::shared_ptr<Style>& style) {
        try {
            _rules.push_back(StyleSelector::Rule { StyleSelector::ParseExpression(expr), style });
        } catch (const std::invalid_argument& ex) {
            Log::Errorf("StyleSelectorBuilder::addRule: rule refused, expression '%s': %s", expr.c_str(), ex.what());
        }
    }

    void StyleSelectorBuilder::addRule(const std::shared_ptr<Style>& style) {
        _rules.push_back(StyleSelector::Rule { std::shared_ptr<const StyleSelector::Expression>(), style });
    }

    std::shared_ptr<StyleSelector> StyleSelectorBuilder::buildSelector() const {
        return std::make_shared<StyleSelector>(_rules);
    }

}
