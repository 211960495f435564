#!/usr/bin/env python3
"""Stand-in for the Frege evaluation server (GET /eval?cmd=...&stdin=...), which can't be reached here.

Each session is one Frege REPL (frege.repl.FregeRepl from the Frege jar given with --frege). A request
without a known JSESSIONID cookie starts a session and gets `Set-Cookie: JSESSIONID=<id>; Path=/`.
cmd goes to the session's REPL (several lines between :{ and :}); what the REPL prints up to its next
prompt comes back as XML, one `text` element per message. Compile errors begin with `E `.

Usage: eval_server.py --frege FREGE_JAR [--port PORT]; it prints `port N` once it listens on 127.0.0.1.
"""
import argparse
import atexit
import http.cookies
import http.server
import signal
import subprocess
import sys
import threading
import urllib.parse
import uuid
from xml.sax.saxutils import escape

PROMPT = 'frege> '


class Session:
    def __init__(self, frege_jar):
        self.lock = threading.Lock()
        self.repl = subprocess.Popen(['java', '-cp', frege_jar, 'frege.repl.FregeRepl'],
                                     stdin=subprocess.PIPE, stdout=subprocess.PIPE,
                                     stderr=subprocess.STDOUT, text=True, encoding='utf-8')
        self.read_to_prompt()  # the banner

    def read_to_prompt(self):
        out = ''
        while not (out == PROMPT or out.endswith('\n' + PROMPT)):
            char = self.repl.stdout.read(1)
            if not char:
                break
            out += char
        return out[:-len(PROMPT)] if out.endswith(PROMPT) else out

    def evaluate(self, cmd):
        lines = cmd.splitlines()
        if not cmd.strip():
            return []
        if len(lines) > 1:
            lines = [':{'] + lines + [':}']
        with self.lock:
            self.repl.stdin.write(''.join(line + '\n' for line in lines))
            self.repl.stdin.flush()
            # The REPL prints each input line back when its input is a pipe: one line per line sent.
            printed = self.read_to_prompt().split('\n')[len(lines):]
        return messages(printed)


def messages(lines):
    """A message starts at a line that is not indented; indented lines continue it."""
    found = []
    for line in lines:
        if not line.strip():
            continue
        if line[0].isspace() and found:
            found[-1] += '\n' + line
        else:
            found.append(line)
    return found


class Handler(http.server.BaseHTTPRequestHandler):
    sessions = {}
    frege_jar = None

    def do_GET(self):
        url = urllib.parse.urlsplit(self.path)
        if url.path != '/eval':
            self.send_error(404)
            return
        query = urllib.parse.parse_qs(url.query, keep_blank_values=True)
        cookies = http.cookies.SimpleCookie(self.headers.get('Cookie', ''))
        sid = cookies['JSESSIONID'].value if 'JSESSIONID' in cookies else None
        session = self.sessions.get(sid)
        new = session is None
        if new:
            sid = uuid.uuid4().hex
            session = self.sessions[sid] = Session(self.frege_jar)
        texts = session.evaluate(query.get('cmd', [''])[0])
        body = ('<?xml version="1.0" encoding="UTF-8"?>\n<result>'
                + ''.join('<text>%s</text>' % escape(t) for t in texts) + '</result>\n').encode('utf-8')
        self.send_response(200)
        if new:
            # This exact spelling: the client looks the header up by it.
            self.send_header('Set-Cookie', 'JSESSIONID=%s; Path=/' % sid)
        self.send_header('Content-Type', 'text/xml; charset=UTF-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, format, *args):
        pass


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument('--frege', required=True)
    parser.add_argument('--port', type=int, default=0)
    args = parser.parse_args()
    Handler.frege_jar = args.frege
    server = http.server.ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    atexit.register(lambda: [s.repl.kill() for s in Handler.sessions.values()])
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    print('port %d' % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
