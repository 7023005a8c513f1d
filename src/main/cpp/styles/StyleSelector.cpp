#include "styles/StyleSelector.h"

#include <cctype>
#include <cmath>
#include <cstdlib>
#include <stdexcept>

namespace renvinor {

    class StyleSelector::Expression {
    public:
        enum Kind { OR, AND, NOT, COMPARE };

        Kind kind;
        std::shared_ptr<const Expression> left; // OR, AND, NOT
        std::shared_ptr<const Expression> right; // OR, AND
        std::string op; // COMPARE: the operator and its operands
        bool leftIsKey = false;
        std::string leftText;
        bool rightIsKey = false;
        std::string rightText;

        bool evaluate(const std::map<std::string, std::string>& metaData) const {
            switch (kind) {
            case OR:
                return left->evaluate(metaData) || right->evaluate(metaData);
            case AND:
                return left->evaluate(metaData) && right->evaluate(metaData);
            case NOT:
                return !left->evaluate(metaData);
            default:
                break;
            }
            std::string leftValue = leftIsKey ? Value(metaData, leftText) : leftText;
            std::string rightValue = rightIsKey ? Value(metaData, rightText) : rightText;
            double x = 0, y = 0;
            int cmp = (ReadNumber(leftValue, x) && ReadNumber(rightValue, y)) ? (x < y ? -1 : (x > y ? 1 : 0)) : leftValue.compare(rightValue);
            if (op == "=") return cmp == 0;
            if (op == "!=") return cmp != 0;
            if (op == "<") return cmp < 0;
            if (op == "<=") return cmp <= 0;
            if (op == ">") return cmp > 0;
            return cmp >= 0;
        }

    private:
        static std::string Value(const std::map<std::string, std::string>& metaData, const std::string& key) {
            auto it = metaData.find(key);
            return it == metaData.end() ? std::string() : it->second;
        }

        static bool ReadNumber(const std::string& text, double& value) {
            if (text.empty() || std::isspace(static_cast<unsigned char>(text[0]))) {
                return false;
            }
            char* end = nullptr;
            value = std::strtod(text.c_str(), &end);
            return *end == '\0' && std::isfinite(value);
        }
    };

    namespace {

        struct Token {
            enum Type { END, OPEN, CLOSE, OP, WORD, NUMBER, STRING };
            Type type;
            std::string text;
            std::size_t pos;
        };

        bool IsKeyStart(char c) {
            return std::isalpha(static_cast<unsigned char>(c)) || c == '_';
        }

        bool IsKeyChar(char c) {
            return std::isalnum(static_cast<unsigned char>(c)) || c == '_' || c == '.' || c == ':';
        }

        bool IsDigit(char c) {
            return std::isdigit(static_cast<unsigned char>(c)) != 0;
        }

        std::invalid_argument Error(const std::string& what, std::size_t pos) {
            return std::invalid_argument(what + " at offset " + std::to_string(pos));
        }

        std::vector<Token> Tokenize(const std::string& s) {
            std::vector<Token> tokens;
            std::size_t i = 0;
            while (true) {
                while (i < s.size() && std::isspace(static_cast<unsigned char>(s[i]))) {
                    i++;
                }
                std::size_t start = i;
                if (i >= s.size()) {
                    tokens.push_back(Token { Token::END, "end", start });
                    return tokens;
                }
                char c = s[i];
                if (c == '(' || c == ')') {
                    tokens.push_back(Token { c == '(' ? Token::OPEN : Token::CLOSE, std::string(1, c), start });
                    i++;
                } else if (c == '=' || c == '<' || c == '>' || (c == '!' && i + 1 < s.size() && s[i + 1] == '=')) {
                    i++;
                    if (c != '=' && i < s.size() && s[i] == '=') {
                        i++;
                    }
                    tokens.push_back(Token { Token::OP, s.substr(start, i - start), start });
                } else if (c == '\'' || c == '"') {
                    std::size_t close = s.find(c, i + 1);
                    if (close == std::string::npos) {
                        throw Error("unterminated string", start);
                    }
                    tokens.push_back(Token { Token::STRING, s.substr(i + 1, close - i - 1), start });
                    i = close + 1;
                } else if (IsDigit(c) || (c == '-' && i + 1 < s.size() && IsDigit(s[i + 1]))) {
                    i++;
                    while (i < s.size() && IsDigit(s[i])) {
                        i++;
                    }
                    if (i + 1 < s.size() && s[i] == '.' && IsDigit(s[i + 1])) {
                        i++;
                        while (i < s.size() && IsDigit(s[i])) {
                            i++;
                        }
                    }
                    tokens.push_back(Token { Token::NUMBER, s.substr(start, i - start), start });
                } else if (IsKeyStart(c)) {
                    while (i < s.size() && IsKeyChar(s[i])) {
                        i++;
                    }
                    tokens.push_back(Token { Token::WORD, s.substr(start, i - start), start });
                } else {
                    throw Error(std::string("unexpected character '") + c + "'", start);
                }
            }
        }

        class Parser {
        public:
            typedef StyleSelector::Expression Expression;

            explicit Parser(const std::string& expr) : _tokens(Tokenize(expr)), _next(0) {
            }

            std::shared_ptr<const Expression> parse() {
                std::shared_ptr<const Expression> expr = parseOr();
                if (peek().type != Token::END) {
                    throw Error("unexpected '" + peek().text + "'", peek().pos);
                }
                return expr;
            }

        private:
            const Token& peek() const {
                return _tokens[_next];
            }

            bool takeKeyword(const char* keyword) {
                if (peek().type == Token::WORD && peek().text == keyword) {
                    _next++;
                    return true;
                }
                return false;
            }

            static std::shared_ptr<const Expression> Node(Expression::Kind kind, const std::shared_ptr<const Expression>& left,
                                                          const std::shared_ptr<const Expression>& right) {
                auto node = std::make_shared<Expression>();
                node->kind = kind;
                node->left = left;
                node->right = right;
                return node;
            }

            std::shared_ptr<const Expression> parseOr() {
                std::shared_ptr<const Expression> expr = parseAnd();
                while (takeKeyword("or")) {
                    expr = Node(Expression::OR, expr, parseAnd());
                }
                return expr;
            }

            std::shared_ptr<const Expression> parseAnd() {
                std::shared_ptr<const Expression> expr = parseNot();
                while (takeKeyword("and")) {
                    expr = Node(Expression::AND, expr, parseNot());
                }
                return expr;
            }

            std::shared_ptr<const Expression> parseNot() {
                if (takeKeyword("not")) {
                    return Node(Expression::NOT, parseNot(), std::shared_ptr<const Expression>());
                }
                if (peek().type == Token::OPEN) {
                    _next++;
                    std::shared_ptr<const Expression> expr = parseOr();
                    if (peek().type != Token::CLOSE) {
                        throw Error("expected ')' but found '" + peek().text + "'", peek().pos);
                    }
                    _next++;
                    return expr;
                }
                auto node = std::make_shared<Expression>();
                node->kind = Expression::COMPARE;
                parseOperand(node->leftIsKey, node->leftText);
                if (peek().type != Token::OP) {
                    throw Error("expected a comparison operator but found '" + peek().text + "'", peek().pos);
                }
                node->op = _tokens[_next++].text;
                parseOperand(node->rightIsKey, node->rightText);
                return node;
            }

            void parseOperand(bool& isKey, std::string& text) {
                const Token& token = peek();
                bool keyword = token.text == "and" || token.text == "or" || token.text == "not";
                if ((token.type != Token::WORD || keyword) && token.type != Token::NUMBER && token.type != Token::STRING) {
                    throw Error("expected a key, number or string but found '" + token.text + "'", token.pos);
                }
                isKey = token.type == Token::WORD;
                text = token.text;
                _next++;
            }

            std::vector<Token> _tokens;
            std::size_t _next;
        };

    }

    StyleSelector::StyleSelector(const std::vector<Rule>& rules) : _rules(rules) {
    }

    StyleSelector::~StyleSelector() {
    }

    std::shared_ptr<Style> StyleSelector::getStyle(const std::map<std::string, std::string>& metaData) const {
        for (const Rule& rule : _rules) {
            if (!rule.expression || rule.expression->evaluate(metaData)) {
                return rule.style;
            }
        }
        return std::shared_ptr<Style>();
    }

    std::shared_ptr<const StyleSelector::Expression> StyleSelector::ParseExpression(const std::string& expr) {
        return Parser(expr).parse();
    }

}
