#ifndef _RENVINOR_STYLESELECTOR_H_
#define _RENVINOR_STYLESELECTOR_H_

#include "styles/Style.h"

#include <map>
#include <memory>
#include <string>
#include <vector>

namespace renvinor {

    /**
     * Picks a style by an element's meta data. The rules are tried in the order they were added;
     * the first whose expression holds gives the style, a rule without expression always holds,
     * and when none holds the result is null.
     *
     * Expression grammar (keywords lowercase, blanks between tokens ignored):
     *   expr       := andExpr { "or" andExpr }
     *   andExpr    := notExpr { "and" notExpr }
     *   notExpr    := "not" notExpr | "(" expr ")" | comparison
     *   comparison := operand op operand
     *   op         := "=" | "!=" | "<" | "<=" | ">" | ">="
     *   operand    := key | number | string
     *   key        := [A-Za-z_][A-Za-z0-9_.:]*     the meta-data value of that key ("" if absent)
     *   number     := ["-"] digits ["." digits]
     *   string     := "'" any characters but "'" "'"  |  '"' any characters but '"' '"'
     * So "not" binds tighter than "and", and "and" tighter than "or". When both sides of a
     * comparison read wholly as numbers they are compared as numbers, otherwise as strings
     * (byte by byte).
     * Example: (class = 'road' or class = "path") and width >= 2.5 and not name = ''
     */
    class StyleSelector {
    public:
        virtual ~StyleSelector();

        std::shared_ptr<Style> getStyle(const std::map<std::string, std::string>& metaData) const;

#ifndef SWIG
        /** A parsed expression. */
        class Expression;

        struct Rule {
            std::shared_ptr<const Expression> expression; // null: always holds
            std::shared_ptr<Style> style;
        };

        explicit StyleSelector(const std::vector<Rule>& rules);

        /** Parses expr by the grammar above; throws std::invalid_argument telling where it fails. */
        static std::shared_ptr<const Expression> ParseExpression(const std::string& expr);
#endif

    private:
        std::vector<Rule> _rules;
    };

}

#endif
